package com.ralnero;

import java.awt.image.BufferedImage;

/** Stand-in for the engine's image: the pixels, and the size of one frame's cell. */
class bb_graphics_Image{
	/**
	 * Never read here; the engine applies it on load.
	 */
	static int g_DefaultFlags;
	BufferedImage f_pixels;
	int f_width;
	int f_height;

	public bb_graphics_Image g_new(BufferedImage t_pixels,int t_frames){
		f_pixels=t_pixels;
		f_width=t_pixels.getWidth()/t_frames;
		f_height=t_pixels.getHeight();
		return this;
	}
}
