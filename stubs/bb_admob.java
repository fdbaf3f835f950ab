package com.ralnero;

/** Stand-in for the ad module's setup. No ad network here: it keeps the id, and nothing is shown or sent. */
class bb_admob{
	static String bb_admob_publisherId;

	public static int bb_admob_AdMobInit(String t_publisherId){
		bb_admob_publisherId=t_publisherId;
		return 0;
	}
}
