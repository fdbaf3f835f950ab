package com.ralnero;

/**
 * Stand-in for the game language's core runtime (std.lang): the few members the game calls. Not the
 * published library; written from the game's calls.
 */
class bb_std_lang{
	static final float D2R=(float)(Math.PI/180.0);

	/** The unchecked exception that error() throws; the device's loop ends the program on it. */
	static class ErrorException extends RuntimeException{
		ErrorException(String t_message){
			super(t_message);
		}
	}

	/** Splits on the literal separator, keeping empty fields. */
	public static String[] split(String t_s,String t_separator){
		return t_s.split(java.util.regex.Pattern.quote(t_separator),-1);
	}

	public static int error(String t_message){
		throw new ErrorException(t_message);
	}
}
