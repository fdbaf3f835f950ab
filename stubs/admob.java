package com.ralnero;

/** Stand-in for the ad module's banner: there is no banner, only the place it would take. */
class admob{
	static String g_place="";

	public static int Top(){
		g_place="top";
		return 0;
	}
}
