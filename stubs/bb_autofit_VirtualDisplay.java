package com.ralnero;

/** Part of the screen-fit stand-in: the virtual screen, and where the last render put it in the window. */
class bb_autofit_VirtualDisplay{
	static bb_autofit_VirtualDisplay g_Display;
	float f_width;
	float f_height;
	float f_zoom;
	float f_scale=1.0F;
	float f_offsetX;
	float f_offsetY;

	public bb_autofit_VirtualDisplay g_new(int t_width,int t_height,float t_zoom){
		f_width=t_width;
		f_height=t_height;
		f_zoom=t_zoom;
		return this;
	}
}
