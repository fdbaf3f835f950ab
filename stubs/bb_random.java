package com.ralnero;

/**
 * Stand-in for the game language's random module: a plain linear congruential generator whose whole
 * state is bb_random_Seed.
 */
class bb_random{
	static int bb_random_Seed;

	/** A float in [0, range), never range itself. */
	public static float bb_random_Rnd3(float t_range){
		bb_random_Seed=bb_random_Seed*1664525+1013904223;
		// the top 23 bits: the product then rounds to at most the float just below range
		return (bb_random_Seed>>>9)/8388608.0F*t_range;
	}

	public static float bb_random_Rnd2(float t_low,float t_high){
		return bb_random_Rnd3(t_high-t_low)+t_low;
	}
}
