package com.ralnero;

/** Stand-in for the game language's stack module: a stack of ints, called members only. */
class bb_stack_Stack3 extends java.util.ArrayList<Integer>{
	public bb_stack_Stack3 g_new(){
		return this;
	}

	public int m_Push7(int t_value){
		add(t_value);
		return 0;
	}

	public int m_Length(){
		return size();
	}

	public int m_Clear(){
		clear();
		return 0;
	}

	public bb_stack_Enumerator3 m_ObjectEnumerator(){
		return new bb_stack_Enumerator3(this);
	}
}
