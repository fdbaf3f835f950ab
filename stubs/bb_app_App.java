package com.ralnero;

/**
 * Stand-in for the engine's app base class: g_new registers the app with the device, which calls
 * the On* methods.
 */
class bb_app_App{
	public bb_app_App g_new(){
		bb_app.bb_app_device=new bb_app_AppDevice(this);
		return this;
	}

	public int m_OnCreate(){
		return 0;
	}

	public int m_OnUpdate(){
		return 0;
	}

	public int m_OnRender(){
		return 0;
	}

	/**
	 * Never called here, unlike the engine.
	 */
	public int m_OnSuspend(){
		return 0;
	}

	public int m_OnResume(){
		return 0;
	}
}
