package com.ralnero;

/** Stand-in for the game language's math module: the one member the game calls. */
class bb_math{
	public static int bb_math_Abs(int t_x){
		return Math.abs(t_x);
	}
}
