/*
 * Maps a heat fraction in [0..1] onto a cooling curve that the static block builds once at class
 * load, then derives a smoothed palette colour, a block-light value and a world light level from
 * that temperature. temperature() is the shared entry point. color() shifts its result down for
 * cooling and optional tinting before palette lookup, while light() and worldLight() pass it
 * through the log-luminance table and compare it with the 1100 °C entry. clamp() turns non-finite
 * inputs into the lower bound throughout.
 */
package com.elralio.catr.heat;

/**
 * Переводит долю [0..1] в температуру по заранее рассчитанной кривой остывания
 * и считает из неё цвет, яркость свечения и светимость.
 */
public final class VisualHeat {
	public static final double INITIAL_CELSIUS = 1500.0;
	/**
	 * 6001 samples of the cooling curve, one per 0.05 step from 1500 °C; temperature() only
	 * reaches entries 0..1500.
	 */
	private static final double[] TEMPERATURE = new double[6001];
	/**
	 * Stops must stay sorted by rising temperature, because palette() takes the first stop at or
	 * above t; the equal 20 and 450 °C rows keep everything up to 450 °C one colour.
	 */
	private static final double[][] COLORS = {
			// Температура (C), R, G, B
			{20, 156, 168, 178},   // Холодное состояние
			{450, 156, 168, 178},
			{500, 119, 83, 78},
			{550, 108, 25, 17},
			{600, 139, 25, 13},
			{650, 165, 29, 14},
			{700, 190, 37, 15},
			{800, 233, 71, 18},
			{900, 255, 116, 27},
			{1000, 255, 157, 49},
			{1100, 255, 190, 82},
			{1200, 255, 217, 124},
			{1300, 255, 236, 178},
			{1400, 255, 247, 219},
			{1500, 255, 253, 242}
	};

	// Кривая остывания: конвекция плюс излучение, явный шаг 0.05.
	static {
		double t = INITIAL_CELSIUS;
		for (int i = 0; i < TEMPERATURE.length; i++) {
			TEMPERATURE[i] = t;
			double kelvin = t + 273.15;
			// Loss is a linear term in t - 20 plus a fourth-power term in Kelvin relative to 20
			// °C, so the curve falls fastest while hot: at 1500 °C the terms are about 14800 and
			// 448000, a first drop of about 7 °C to roughly 1493.
			double loss = 10.0 * (t - 20.0) + 4.5362995352e-08 * (kelvin * kelvin * kelvin * kelvin - Math.pow(293.15, 4.0));
			// The floor at 20 stops the explicit step from overshooting below ambient.
			t = Math.max(20.0, t - loss / 3316.625 * 0.05);
		}
	}

	/**
	 * Температура по доле: 1 — начальная температура, 0 — конец используемого
	 * участка кривой остывания.
	 */
	public static double temperature(float heat) {
		// heat = 1 gives index 0 (1500 °C), heat = 0.5 gives 750, and heat = 0 gives 1500. A NaN
		// heat is clamped to 0 and lands on the cold end.
		double index = (1.0 - clamp(heat, 0.0, 1.0)) * 6000.0 / 4.0;
		int ix = Math.min(5999, (int) index);
		// Linear interpolation between neighbouring samples; ix + 1 stays in range because index
		// never exceeds 1500.
		return TEMPERATURE[ix] + (TEMPERATURE[ix + 1] - TEMPERATURE[ix]) * (index - ix);
	}

	/** Цвет расплава без охлаждения и подкраски. */
	public static int color(float heat) {
		return color(heat, 0);
	}

	/**
	 * Цвет расплава с учётом охлаждения; при установленном бите 30
	 * палитра смешивается с цветом из младших 24 бит.
	 */
	public static int color(float heat, int speedByte) {
		double tTimeBased = temperature(heat);
		// With bit 30 set, bits 24..28 hold the cooling share and the low 24 bits an RGB tint;
		// otherwise the whole int is the cooling level, where 1 gives the strongest shift and 0,
		// negatives or 32 and up give none.
		boolean tinted = (speedByte & 0x40000000) != 0;
		// Доля охлаждения: при подкраске из битов 24..28, иначе из самого значения.
		double coldL = tinted ? (speedByte >>> 24 & 0x1F) / 31.0
				: speedByte <= 0 ? 1.0 : clamp((speedByte - 1) / 31.0, 0.0, 1.0);

		// Smoothstep from 0 at 900 °C to 1 at 1300 °C; it shrinks the downward shift and fades out
		// any tint.
		double redBoost = clamp((tTimeBased - 900.0) / 400.0, 0.0, 1.0);
		redBoost = redBoost * redBoost * (3.0 - 2.0 * redBoost);
		double stagnation = 0.06 * (1.0 - 0.90 * redBoost);
		double tMin = 20.0;
		// Pulls the temperature towards 20 °C by up to 6% below 900 °C and 0.6% above 1300 °C,
		// e.g. t = 800 with coldL = 0 gives 20 + 780 × 0.94 = 753.2 °C; with coldL = 1 tLow equals
		// t.
		double tLow = tMin + (tTimeBased - tMin) * (1.0 - stagnation * (1.0 - coldL));
		int paletteColor = palette(tLow);

		if (!tinted) return paletteColor;
		// Чем горячее расплав, тем слабее подкраска.
		int result = 0xFF000000;
		for (int shift = 16; shift >= 0; shift -= 8) {
			double tint = (speedByte >>> shift & 0xFF) / 255.0;
			// The factor lies between tint and 1, so a channel never exceeds its palette value or
			// spills into the next byte.
			int channel = (int) Math.round((paletteColor >>> shift & 0xFF) * (tint + (1.0 - tint) * redBoost));
			result |= channel << shift;
		}
		return result;
	}

	/** Интерполяция температуры по дискретным стопам. */
	private static int palette(double t) {
		// For t below 20 the first segment's u clamps to 0 and the first stop's colour is
		// returned. Example: 753.2 °C falls between 700 and 800, u = 0.532 smooths to 0.548,
		// giving RGB (214, 56, 17).
		for (int i = 1; i < COLORS.length; i++) {
			if (t > COLORS[i][0]) continue;
			double[] a = COLORS[i - 1];
			double[] b = COLORS[i];
			double u = clamp((t - a[0]) / (b[0] - a[0]), 0.0, 1.0);
			u = u * u * (3.0 - 2.0 * u);
			int r = (int) Math.round(a[1] + (b[1] - a[1]) * u);
			int g = (int) Math.round(a[2] + (b[2] - a[2]) * u);
			int bl = (int) Math.round(a[3] + (b[3] - a[3]) * u);
			return 0xFF000000 | (r << 16) | (g << 8) | bl;
		}
		// Reached only for t above 1500 °C; the constant equals the last stop's colour.
		return 0xFFFFFDF2;
	}

	/**
	 * Яркость свечения, log10, от 20 °C с шагом 5 °C.
	 */
	private static final double[] LOG_LUMINANCE = {
		-21.7254444141, -21.2561610386, -20.8005921556, -20.3580689631, -19.9279699643,
		-19.5097171779, -19.1027726339, -18.7066351304, -18.3208372319, -17.9449424925,
		-17.5785428904, -17.2212564619, -16.8727251242, -16.5326126757, -16.2006029659,
		-15.8763982230, -15.5597175299, -15.2502954404, -14.9478807231, -14.6522352248,
		-14.3631328436, -14.0803586021, -13.8037078116, -13.5329853184, -13.2680048250,
		-13.0085882781, -12.7545653155, -12.5057727675, -12.2620542051, -12.0232595304,
		-11.7892446043, -11.5598709083, -11.3350052342, -11.1145194012, -10.8982899953,
		-10.6861981296, -10.4781292224, -10.2739727920, -10.0736222660,  -9.8769748028,
		 -9.6839311258,  -9.4943953674,  -9.3082749228,  -9.1254803118,  -8.9459250498,
		 -8.7695255242,  -8.5962008785,  -8.4258729023,  -8.2584659265,  -8.0939067239,
		 -7.9321244147,  -7.7730503762,  -7.6166181569,  -7.4627633943,  -7.3114237368,
		 -7.1625387683,  -7.0160499372,  -6.8719004874,  -6.7300353925,  -6.5904012936,
		 -6.4529464384,  -6.3176206237,  -6.1843751403,  -6.0531627196,  -5.9239374826,
		 -5.7966548912,  -5.6712717015,  -5.5477459181,  -5.4260367516,  -5.3061045764,
		 -5.1879108912,  -5.0714182805,  -4.9565903778,  -4.8433918301,  -4.7317882636,
		 -4.6217462516,  -4.5132332823,  -4.4062177290,  -4.3006688205,  -4.1965566136,
		 -4.0938519654,  -3.9925265083,  -3.8925526238,  -3.7939034194,  -3.6965527050,
		 -3.6004749705,  -3.5056453646,  -3.4120396736,  -3.3196343018,  -3.2284062524,
		 -3.1383331084,  -3.0493930150,  -2.9615646626,  -2.8748272699,  -2.7891605676,
		 -2.7045447836,  -2.6209606275,  -2.5383892764,  -2.4568123611,  -2.3762119523,
		 -2.2965705483,  -2.2178710618,  -2.1400968081,  -2.0632314937,  -1.9872592045,
		 -1.9121643953,  -1.8379318791,  -1.7645468170,  -1.6919947084,  -1.6202613813,
		 -1.5493329833,  -1.4791959727,  -1.4098371096,  -1.3412434482,  -1.2734023280,
		 -1.2063013667,  -1.1399284520,  -1.0742717349,  -1.0093196223,  -0.9450607702,
		 -0.8814840770,  -0.8185786775,  -0.7563339360,  -0.6947394408,  -0.6337849982,
		 -0.5734606269,  -0.5137565524,  -0.4546632017,  -0.3961711983,  -0.3382713569,
		 -0.2809546790,  -0.2242123478,  -0.1680357238,  -0.1124163403,  -0.0573458992,
		 -0.0028162669,   0.0511805301,   0.1046523086,   0.1576067329,   0.2100513186,
		  0.2619934356,   0.3134403124,   0.3643990387,   0.4148765694,   0.4648797273,
		  0.5144152065,   0.5634895751,   0.6121092787,   0.6602806426,   0.7080098750,
		  0.7553030698,   0.8021662087,   0.8486051644,   0.8946257025,   0.9402334845,
		  0.9854340694,   1.0302329170,   1.0746353892,   1.1186467526,   1.1622721805,
		  1.2055167554,   1.2483854700,   1.2908832303,   1.3330148567,   1.3747850861,
		  1.4161985739,   1.4572598954,   1.4979735478,   1.5383439517,   1.5783754528,
		  1.6180723235,   1.6574387642,   1.6964789053,   1.7351968082,   1.7735964670,
		  1.8116818097,   1.8494566997,   1.8869249372,   1.9240902603,   1.9609563463,
		  1.9975268130,   2.0338052199,   2.0697950695,   2.1054998081,   2.1409228271,
		  2.1760674643,   2.2109370046,   2.2455346813,   2.2798636771,   2.3139271248,
		  2.3477281087,   2.3812696653,   2.4145547841,   2.4475864088,   2.4803674381,
		  2.5129007263,   2.5451890845,   2.5772352813,   2.6090420434,   2.6406120567,
		  2.6719479669,   2.7030523802,   2.7339278642,   2.7645769484,   2.7950021252,
		  2.8252058504,   2.8551905436,   2.8849585895,   2.9145123379,   2.9438541049,
		  2.9729861729,   3.0019107918,   3.0306301791,   3.0591465209,   3.0874619720,
		  3.1155786570,   3.1434986702,   3.1712240767,   3.1987569127,   3.2260991858,
		  3.2532528759,   3.2802199354,   3.3070022896,   3.3336018375,   3.3600204520,
		  3.3862599804,   3.4123222449,   3.4382090429,   3.4639221475,   3.4894633079,
		  3.5148342500,   3.5400366763,   3.5650722668,   3.5899426792,   3.6146495489,
		  3.6391944901,   3.6635790957,   3.6878049374,   3.7118735667,   3.7357865147,
		  3.7595452926,   3.7831513922,   3.8066062860,   3.8299114273,   3.8530682512,
		  3.8760781742,   3.8989425947,   3.9216628936,   3.9442404342,   3.9666765624,
		  3.9889726076,   4.0111298821,   4.0331496822,   4.0550332878,   4.0767819629,
		  4.0983969561,   4.1198795003,   4.1412308134,   4.1624520983,   4.1835445434,
		  4.2045093223,   4.2253475946,   4.2460605057,   4.2666491872,   4.2871147572,
		  4.3074583202,   4.3276809677,   4.3477837780,   4.3677678167,   4.3876341366,
		  4.4073837782,   4.4270177698,   4.4465371275,   4.4659428554,   4.4852359462,
		  4.5044173806,   4.5234881283,   4.5424491476,   4.5613013858,   4.5800457792,
		  4.5986832534,   4.6172147234,   4.6356410939,   4.6539632592,   4.6721821033,
		  4.6902985004,   4.7083133148,   4.7262274011,   4.7440416043,   4.7617567599,
		  4.7793736940,   4.7968932239,   4.8143161573,   4.8316432933,   4.8488754223,
		  4.8660133256,   4.8830577763
	};
	/**
	 * Equals table entry 216, since (1100 - 20) / 5 = 216; the 297 entries span 20 to 1500 °C.
	 */
	private static final double LOG_REFERENCE_1100 = 3.1434986702;

	/** Поднимает блочную часть упакованного света до яркости свечения (0..240). */
	public static int light(int packedLight, float heat) {
		double lum = logLuminance(temperature(heat));
		// Log luminance -3.2 (about 467 °C) maps to 0 and the 1100 °C value to 240, which also
		// holds for anything hotter.
		double u = clamp((lum + 3.2) / (LOG_REFERENCE_1100 + 3.2), 0.0, 1.0);
		int bright = (int) Math.round(240.0 * u);
		// Only the low 16 bits change, and they are never lowered. The upper bits of packedLight
		// pass through.
		return (packedLight & ~0xFFFF) | Math.max(packedLight & 0xFFFF, bright);
	}

	/** Уровень света в мире (0..15); 12 соответствует 1100 °C. */
	public static int worldLight(float heat) {
		// Converts the log10 difference to natural log and divides by ln 1.7, so one level is a
		// 1.7-fold luminance change from level 12.
		double dex = (logLuminance(temperature(heat)) - LOG_REFERENCE_1100) * Math.log(10.0);
		double steps = dex / Math.log(1.7);
		// Level 15 is reached from about 1212 °C and level 0 below about 743 °C; at 1500 °C the
		// raw value is about 19.5.
		return (int) clamp(Math.round(12.0 + steps), 0.0, 15.0);
	}

	private static double logLuminance(double t) {
		int maxIdx = LOG_LUMINANCE.length - 1;
		// Temperatures outside 20..1500 °C get the end values; capping i at maxIdx - 1 keeps i + 1
		// valid at exactly 1500.
		double index = clamp((t - 20.0) / 5.0, 0.0, maxIdx);
		int i = Math.min(maxIdx - 1, (int) index);
		return LOG_LUMINANCE[i] + (LOG_LUMINANCE[i + 1] - LOG_LUMINANCE[i]) * (index - i);
	}

	private static double clamp(double value, double min, double max) {
		// NaN and both infinities return min, so +Infinity also ends at the lower bound.
		return Double.isFinite(value) ? Math.max(min, Math.min(max, value)) : min;
	}
}
