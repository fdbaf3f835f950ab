package com.ralnero;

import java.awt.Color;
import java.awt.Graphics2D;

/** Stand-in for the engine's graphics context: the frame being rendered and the colour for rects and text. */
class bb_graphics_GraphicsContext{
	Graphics2D f_target;
	Color f_color=Color.WHITE;

	public bb_graphics_GraphicsContext g_new(){
		return this;
	}
}
