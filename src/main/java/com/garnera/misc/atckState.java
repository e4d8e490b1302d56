/*
 * Outcome of a crit roll, selecting damage scaling and hit effects.
 */
package com.garnera.misc;

public enum atckState {
    Normal,
    Crit,
    HyperCrit
}
