package com.ralnero;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

/** Stand-in for the engine's app module: the device, the update rate, the clock and the save. */
class bb_app{
	static bb_app_AppDevice bb_app_device;
	/** The save: one text file in the working directory. */
	static final Path bb_app_stateFile=Path.of("state.sav");

	public static int bb_app_SetUpdateRate(int t_hz){
		// Read once when the window's timer starts, so later changes do nothing here, unlike the
		// engine.
		bb_app_device.f_updateRate=t_hz;
		return 0;
	}

	/** Milliseconds since the device started. */
	public static int bb_app_Millisecs(){
		return (int)(System.currentTimeMillis()-bb_app_device.f_start);
	}

	public static int bb_app_SaveState(String t_state){
		try{
			Files.writeString(bb_app_stateFile,t_state);
		}catch(IOException t_e){
			throw new UncheckedIOException(t_e);
		}
		return 0;
	}

	/** The saved text, or "" when there is none. */
	public static String bb_app_LoadState(){
		try{
			return Files.exists(bb_app_stateFile)?Files.readString(bb_app_stateFile):"";
		}catch(IOException t_e){
			throw new UncheckedIOException(t_e);
		}
	}
}
