package com.al.haramain.model;

import java.io.Serializable;

/**
 * Body of ApiInterface.getPrayerTimes. No screen in the tree calls that request or reads this
 * model, so it has no members yet.
 */
public class PrayerTimeModel implements Serializable{
}
