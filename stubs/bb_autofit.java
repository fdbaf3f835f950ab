package com.ralnero;

/**
 * Stand-in for the screen-fit module: the game draws and reads touches in a virtual screen, which
 * is scaled to fit the window with its aspect kept, centred, with black borders.
 */
class bb_autofit{
	public static int bb_autofit_SetVirtualDisplay(int t_width,int t_height,float t_zoom){
		bb_autofit_VirtualDisplay.g_Display=new bb_autofit_VirtualDisplay().g_new(t_width,t_height,t_zoom);
		return 0;
	}

	/** Fits the virtual screen to the device; the borders are always kept, and black. */
	public static int bb_autofit_UpdateVirtualDisplay(boolean t_zoomborders,boolean t_keepborders){
		bb_autofit_VirtualDisplay t_display=bb_autofit_VirtualDisplay.g_Display;
		float t_width=bb_graphics.bb_graphics_DeviceWidth();
		float t_height=bb_graphics.bb_graphics_DeviceHeight();
		t_display.f_scale=Math.min(t_width/t_display.f_width,t_height/t_display.f_height)*t_display.f_zoom;
		t_display.f_offsetX=(t_width-t_display.f_width*t_display.f_scale)/2.0F;
		t_display.f_offsetY=(t_height-t_display.f_height*t_display.f_scale)/2.0F;
		bb_graphics.bb_graphics_Cls(0.0F,0.0F,0.0F);
		bb_graphics.bb_graphics_SetScissor(t_display.f_offsetX,t_display.f_offsetY,t_display.f_width*t_display.f_scale,t_display.f_height*t_display.f_scale);
		bb_graphics.bb_graphics_Translate(t_display.f_offsetX,t_display.f_offsetY);
		bb_graphics.bb_graphics_Scale(t_display.f_scale,t_display.f_scale);
		return 0;
	}

	/** The touch x in the virtual screen, clamped to it when limit is true. */
	public static float bb_autofit_VTouchX(int t_index,boolean t_limit){
		bb_autofit_VirtualDisplay t_display=bb_autofit_VirtualDisplay.g_Display;
		float t_x=(bb_input.bb_input_TouchX(t_index)-t_display.f_offsetX)/t_display.f_scale;
		return t_limit?Math.max(0.0F,Math.min(t_x,t_display.f_width)):t_x;
	}

	public static float bb_autofit_VTouchY(int t_index,boolean t_limit){
		bb_autofit_VirtualDisplay t_display=bb_autofit_VirtualDisplay.g_Display;
		float t_y=(bb_input.bb_input_TouchY(t_index)-t_display.f_offsetY)/t_display.f_scale;
		return t_limit?Math.max(0.0F,Math.min(t_y,t_display.f_height)):t_y;
	}
}
