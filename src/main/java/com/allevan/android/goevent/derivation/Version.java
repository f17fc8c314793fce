/*
 * Holds the schedule version number, 38, as an interface constant.
 */
package com.allevan.android.goevent.derivation;

public interface Version {
	int SCHEDULE = 38;
}
