/*
 * Mirrors Main and the window timer with no screen. start runs init, main and the device's create,
 * and step is one tick: an update, then a render into the off-screen frame. touch and key record
 * input just before a tick, as the window's listeners do.
 */
package com.ralnero;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

/** Drives the game as the start class and the device's window do, with no screen. */
final class Play{
	static bb_app_AppDevice device;
	static BufferedImage frame=new BufferedImage(800,480,BufferedImage.TYPE_INT_RGB);

	/** What Main does before the window: init, main, then the device's create. */
	static void start(){
		bb_.bbInit();
		bb_.bbMain();
		device=bb_app.bb_app_device;
		device.m_Create();
		frame=new BufferedImage(800,480,BufferedImage.TYPE_INT_RGB);
	}

	/** Starts and runs the loading screen through to the title. */
	static void launch(){
		start();
		for(int t_i=0;t_i<20 && bb_.bb__gamestate!=0;t_i++){
			step();
		}
	}

	static void render(){
		Graphics2D t_g=frame.createGraphics();
		device.m_Render(t_g,frame.getWidth(),frame.getHeight());
		t_g.dispose();
	}

	/** Resizes the window and renders a frame in it. */
	static void resize(int t_width,int t_height){
		frame=new BufferedImage(t_width,t_height,BufferedImage.TYPE_INT_RGB);
		render();
	}

	static void step(){
		device.m_Update();
		render();
	}

	/**
	 * Input must be recorded before the update, since m_Update clears the hits right after the
	 * game reads them.
	 */
	static void touch(float t_x,float t_y){
		device.m_Touch(t_x,t_y);
		step();
	}

	static void key(int t_key){
		device.m_Key(t_key);
		step();
	}
}
