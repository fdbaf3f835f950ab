package com.ralnero;

/** Stand-in for the game language's stack module: a stack of zombies, called members only. */
class bb_stack_Stack extends java.util.ArrayList<bb__Zombie_Sprite>{
	public bb_stack_Stack g_new(){
		return this;
	}

	public int m_Push(bb__Zombie_Sprite t_value){
		add(t_value);
		return 0;
	}

	public int m_Clear(){
		clear();
		return 0;
	}

	public bb_stack_Enumerator m_ObjectEnumerator(){
		return new bb_stack_Enumerator(this);
	}
}
