/*
 * Links each roulette number from 0 to 36 to its drawable resource id, with one constant per
 * number declared in ascending order. The adapters call getResourceid to choose an image, and
 * getValue returns the plain number. Because the declaration order matches the values, ordinal()
 * equals getValue() for every constant, so values()[n] is the entry for number n.
 */
package fabb.it.winroulette.datamodel;

import fabb.it.winroulette.R;

public enum RouletteResource
{

	N0(R.drawable.number_0, 0),
	N1(R.drawable.number_1, 1),
	N2(R.drawable.number_2, 2),
	N3(R.drawable.number_3, 3),
	N4(R.drawable.number_4, 4),
	N5(R.drawable.number_5, 5),
	N6(R.drawable.number_6, 6),
	N7(R.drawable.number_7, 7),
	N8(R.drawable.number_8, 8),
	N9(R.drawable.number_9, 9),
	N10(R.drawable.number_10, 10),
	N11(R.drawable.number_11, 11),
	N12(R.drawable.number_12, 12),
	N13(R.drawable.number_13, 13),
	N14(R.drawable.number_14, 14),
	N15(R.drawable.number_15, 15),
	N16(R.drawable.number_16, 16),
	N17(R.drawable.number_17, 17),
	N18(R.drawable.number_18, 18),
	N19(R.drawable.number_19, 19),
	N20(R.drawable.number_20, 20),
	N21(R.drawable.number_21, 21),
	N22(R.drawable.number_22, 22),
	N23(R.drawable.number_23, 23),
	N24(R.drawable.number_24, 24),
	N25(R.drawable.number_25, 25),
	N26(R.drawable.number_26, 26),
	N27(R.drawable.number_27, 27),
	N28(R.drawable.number_28, 28),
	N29(R.drawable.number_29, 29),
	N30(R.drawable.number_30, 30),
	N31(R.drawable.number_31, 31),
	N32(R.drawable.number_32, 32),
	N33(R.drawable.number_33, 33),
	N34(R.drawable.number_34, 34),
	N35(R.drawable.number_35, 35),
	N36(R.drawable.number_36, 36);
	
	private int resourceid;
	private int value;
	
	
	/**
	 * Enum constructors are implicitly private; each constant passes its drawable id first, then
	 * its number.
	 */
	RouletteResource (int rsrc, int v)
	{
		resourceid = rsrc;
		value = v;
	}

	public int getResourceid() {
		return resourceid;
	}
	
	public int getValue() {
		return value;
	}
	
}
