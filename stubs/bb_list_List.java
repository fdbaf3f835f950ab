package com.ralnero;

/** Stand-in for the game language's list module: a list of snowflakes, called members only. */
class bb_list_List extends java.util.ArrayList<bb__SnowFlake>{
	public bb_list_List g_new(){
		return this;
	}

	/**
	 * Gives 0 where the real list returns the new node.
	 */
	public int m_AddLast(bb__SnowFlake t_data){
		add(t_data);
		return 0;
	}

	public bb_list_Enumerator m_ObjectEnumerator(){
		return new bb_list_Enumerator(this);
	}
}
