package com.ralnero;

/** Stand-in for the engine's sound: it names its file and plays nothing. */
class bb_audio_Sound{
	String f_path;

	public bb_audio_Sound g_new(String t_path){
		f_path=t_path;
		return this;
	}
}
