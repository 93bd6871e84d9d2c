/*
 * Stand-in: a plain replacement for the ad service's banner placement, which is not rebuilt here.
 */
package com.ralvinor.dev261114.recettesdebeignets;

/**
 * Where a screen places its banner: every screen asks for none.
 */
public enum LayoutMode {
	NONE
}
