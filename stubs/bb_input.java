package com.ralnero;

/**
 * Stand-in for the engine's input module. Hits count since the last update and are not cleared by
 * reading them; a mouse press is a touch of finger 0.
 */
class bb_input{
	static bb_app_AppDevice bb_input_device;

	public static int bb_input_TouchHit(int t_index){
		return t_index==0?bb_input_device.f_touchHits:0;
	}

	public static int bb_input_KeyHit(int t_key){
		return bb_input_device.f_keyHits[t_key];
	}

	/** The last touch of finger 0, in window pixels. */
	public static float bb_input_TouchX(int t_index){
		// Ignores the index and gives finger 0; the real module tracks each finger.
		return bb_input_device.f_touchX;
	}

	public static float bb_input_TouchY(int t_index){
		return bb_input_device.f_touchY;
	}
}
