package com.ralnero;

/** Stand-in for the game language's stack enumerator, over the zombies. */
class bb_stack_Enumerator extends bb_std_IndexEnumerator<bb__Zombie_Sprite>{
	bb_stack_Enumerator(bb_stack_Stack t_stack){
		super(t_stack);
	}
}
