package com.ralnero;

/** Stand-in for the engine's audio module: silent, it only keeps the name of the music asked for. */
class bb_audio{
	static bb_app_AppDevice bb_audio_device;
	/** The music playing, "" when none. */
	static String bb_audio_music="";

	/**
	 * Never null here, unlike the engine for a missing file.
	 */
	public static bb_audio_Sound bb_audio_LoadSound(String t_path){
		return new bb_audio_Sound().g_new(t_path);
	}

	public static int bb_audio_PlaySound(bb_audio_Sound t_sound,int t_channel,int t_flags){
		return 0;
	}

	public static int bb_audio_PlayMusic(String t_path,int t_flags){
		bb_audio_music=t_path;
		return 0;
	}

	public static int bb_audio_StopMusic(){
		bb_audio_music="";
		return 0;
	}
}
