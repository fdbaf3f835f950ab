package com.ralnero;

/** Stand-in for the game language's stack enumerator, over ints. */
class bb_stack_Enumerator3 extends bb_std_IndexEnumerator<Integer>{
	bb_stack_Enumerator3(bb_stack_Stack3 t_stack){
		super(t_stack);
	}
}
