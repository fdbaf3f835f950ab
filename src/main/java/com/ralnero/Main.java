/*
 * Initialises the game, runs its main, then runs the device that main set up.
 */
package com.ralnero;

/** The start: what the engine's launcher does on a device, then the desktop window and its loop. */
public class Main{
	public static void main(String[] t_args){
		bb_.bbInit();
		bb_.bbMain();
		bb_app.bb_app_device.m_Run();
	}
}
