package com.ralnero;

/** Stand-in for the game language's list enumerator, over the snowflakes. */
class bb_list_Enumerator extends bb_std_IndexEnumerator<bb__SnowFlake>{
	bb_list_Enumerator(bb_list_List t_list){
		super(t_list);
	}
}
