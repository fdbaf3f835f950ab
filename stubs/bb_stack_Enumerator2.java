package com.ralnero;

/** Stand-in for the game language's stack enumerator, over the aircraft. */
class bb_stack_Enumerator2 extends bb_std_IndexEnumerator<bb__Aircraft_Sprite>{
	bb_stack_Enumerator2(bb_stack_Stack2 t_stack){
		super(t_stack);
	}
}
