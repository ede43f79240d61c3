/*
 * Exposes view id integers as static fields. Thirteen are literal values, and the rest copy
 * constants from R.id when the class initializes. The fields are not final, so any code can
 * reassign them, and later reads see the new value.
 */
package app.ride.di;

import com.dormeria.R;

public final class IdResources {

	/**
	 * Literal ids stay as written here and do not follow any change to the R class.
	 */
	public static int idOne = 2131296354;

	public static int idTwo = 2131296431;

	public static int idThree = 2131296535;

	public static int idFour = 2131296598;

	public static int idFive = 2131296603;

	public static int idSix = 2131296731;

	public static int idSeven = 2131296732;

	public static int idEight = 2131296801;

	public static int idNine = 2131296891;

	public static int idTen = 2131296893;

	public static int idEleven = 2131297106;

	public static int idTwelve = 2131297117;

	public static int idThirteen = 2131297254;

	public static int saveCard = R.id.saveCard;
	public static int included = R.id.included;
	public static int stub = R.id.stub;
	public static int message = R.id.message;
	public static int title = R.id.title;
	public static int inputFirstName = R.id.inputFirstName;
	public static int inputLayoutFirstName = R.id.inputLayoutFirstName;
	public static int inputLastName = R.id.inputLastName;
	public static int inputLayoutLastName = R.id.inputLayoutLastName;
	public static int titlePhone = R.id.titlePhone;
	public static int inputPhone = R.id.inputPhone;
	public static int inputLayoutPhone = R.id.inputLayoutPhone;
	public static int rootScrollView = R.id.rootScrollView;
	public static int save = R.id.save;
}
