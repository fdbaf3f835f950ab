package com.ralnero;

/** Stand-in for the game language's stack module: a stack of aircraft, called members only. */
class bb_stack_Stack2 extends java.util.ArrayList<bb__Aircraft_Sprite>{
	public bb_stack_Stack2 g_new(){
		return this;
	}

	public int m_Push4(bb__Aircraft_Sprite t_value){
		add(t_value);
		return 0;
	}

	public int m_Length(){
		return size();
	}

	public int m_Remove(int t_index){
		remove(t_index);
		return 0;
	}

	public int m_Clear(){
		clear();
		return 0;
	}

	public bb_stack_Enumerator2 m_ObjectEnumerator(){
		return new bb_stack_Enumerator2(this);
	}
}
