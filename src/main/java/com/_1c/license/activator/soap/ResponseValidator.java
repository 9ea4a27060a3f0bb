/*
 * Turns a license center response into either success or a ResponseValidatorException that carries
 * the response and a localized message. validate maps each known single-character code to a
 * message method on IMessagesList, whose default texts come from the @DefaultString annotations.
 * An 18-character "K(...)" response is reformatted into a dashed PIN code, which is inserted into
 * the errK message. A response that matches none of these forms makes validate return true.
 */
package com._1c.license.activator.soap;

import com.e1c.g5.i18n.DefaultString;
import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;

public final class ResponseValidator {

	/**
	 * Never returns false: the result is either true or an exception. A null response throws
	 * NullPointerException at the switch.
	 */
	public final boolean validate(String response) throws ResponseValidatorException {

		// The cases cover the digits 0 to 9 and the letters A to J, L and M. Matching is exact and
		// case-sensitive, so lowercase letters fall through to the default branch. "K" has no case
		// of its own because its form carries a PIN payload.
		switch (response) {
		case "1":
			throw new ResponseValidatorException(response, IMessagesList.Messages.err1());
		case "2":
			throw new ResponseValidatorException(response, IMessagesList.Messages.err2());
		case "3":
			throw new ResponseValidatorException(response, IMessagesList.Messages.err3());
		case "4":
			throw new ResponseValidatorException(response, IMessagesList.Messages.err4());
		case "5":
			throw new ResponseValidatorException(response, IMessagesList.Messages.err5());
		case "6":
			throw new ResponseValidatorException(response, IMessagesList.Messages.err6());
		case "7":
			throw new ResponseValidatorException(response, IMessagesList.Messages.err7());
		case "8":
			throw new ResponseValidatorException(response, IMessagesList.Messages.err8());
		case "9":
			throw new ResponseValidatorException(response, IMessagesList.Messages.err9());
		case "0":
			throw new ResponseValidatorException(response, IMessagesList.Messages.err0());
		case "A":
			throw new ResponseValidatorException(response, IMessagesList.Messages.errA());
		case "B":
			throw new ResponseValidatorException(response, IMessagesList.Messages.errB());
		case "C":
			throw new ResponseValidatorException(response, IMessagesList.Messages.errC());
		case "D":
			throw new ResponseValidatorException(response, IMessagesList.Messages.errD());
		case "E":
			throw new ResponseValidatorException(response, IMessagesList.Messages.errE());
		case "F":
			throw new ResponseValidatorException(response, IMessagesList.Messages.errF());
		case "G":
			throw new ResponseValidatorException(response, IMessagesList.Messages.errG());
		case "H":
			throw new ResponseValidatorException(response, IMessagesList.Messages.errH());
		case "I":
			throw new ResponseValidatorException(response, IMessagesList.Messages.errI());
		case "J":
			throw new ResponseValidatorException(response, IMessagesList.Messages.errJ());
		case "L":
			throw new ResponseValidatorException(response, IMessagesList.Messages.errL());
		case "M":
			throw new ResponseValidatorException(response, IMessagesList.Messages.errM());
		// Only a response of the K form throws here. Any other unmatched response, including a
		// lone "K" (too short for compareWithK), leaves the switch and is accepted.
		default:
			String k = compareWithK(response);
			if (k != null) {
				throw new ResponseValidatorException(response, IMessagesList.Messages.errK(k));
			}
		}
		return true;
	}

	/**
	 * Returns the 15 characters inside "K(" and ")" as five dash-separated groups of three, or
	 * null if the response does not have that shape. For example, "K(123456789012345)" is 1 + 1 +
	 * 15 + 1 = 18 characters and yields "123-456-789-012-345". The 15 inner characters are not
	 * checked for digits.
	 */
	private String compareWithK(String response) {

		// The length check comes first so that the substring calls below, which reach index 18,
		// cannot go out of range.
		if (response.length() != 18) {
			return null;
		}

		// The leading letter is compared after toUpperCase, so "k(" matches too. The parentheses
		// must be at exactly positions 1 and 17.
		if (!"K".equals(response.substring(0, 1).toUpperCase()) || !"(".equals(response.substring(1, 2))
				|| !")".equals(response.substring(17, 18))) {
			return null;
		}

		// The groups are taken from indices 2–5, 5–8, 8–11, 11–14 and 14–17, which together span
		// the whole payload between the parentheses.
		StringBuilder sb = new StringBuilder();

		sb.append(response.substring(2, 5));
		sb.append("-");
		sb.append(response.substring(5, 8));
		sb.append("-");
		sb.append(response.substring(8, 11));
		sb.append("-");
		sb.append(response.substring(11, 14));
		sb.append("-");
		sb.append(response.substring(14, 17));

		return sb.toString();
	}

	@Localizable
	interface IMessagesList {

		/**
		 * Shared instance built by LocalizableFactory for this interface. Every message call in
		 * validate goes through it.
		 */
		IMessagesList Messages = (IMessagesList) LocalizableFactory.create(IMessagesList.class);

		@DefaultString("PIN code input error. Incorrect checksum.")
		public String err1();

		@DefaultString("PIN code input error. The PIN code is incomplete.")
		public String err2();

		@DefaultString("Internal Licensing Center error. The product type is not found.")
		public String err3();

		/**
		 * Code "4" means the limit of concurrent activations was reached. The text directs the
		 * user to the cancellation page to cancel an earlier activation.
		 */
		@DefaultString("The maximum number of simultaneously used PIN codes for the selected software protection option is reached. Activation of the specified PIN code is not allowed. To activate the specified PIN code, you have to cancel one of the previous PIN code activations. Switch to the PIN code cancellation page and enter the PIN code whose activation you want to cancel.")
		public String err4();

		@DefaultString("The PIN code is already activated. Activating this PIN code with other owner parameters is not allowed.")
		public String err5();

		@DefaultString("The PIN code is already activated. Activating this PIN code on another computer is not allowed.")
		public String err6();

		@DefaultString("Internal error. Invalid license request format.")
		public String err7();

		@DefaultString("PIN code input error. The PIN code is not issued.")
		public String err8();

		@DefaultString("PIN code input error. The PIN code is incomplete or obsolete.")
		public String err9();

		@DefaultString("Old PIN code input error. The old PIN code is not issued.")
		public String err0();

		@DefaultString("Old PIN code input error. The old PIN code is not active.")
		public String errA();

		@DefaultString("PIN code input error. At least one single-user PIN code from this kit is activated.")
		public String errB();

		@DefaultString("PIN code input error. A multiuser PIN code from this kit is activated.")
		public String errC();

		@DefaultString("License recovery error. The license owner parameters do not match the previously entered ones.")
		public String errD();

		@DefaultString("PIN code or distribution kit registration number input error. The PIN code is not included in the kit.")
		public String errE();

		@DefaultString("Internal Licensing Center error. Product details not found.")
		public String errF();

		@DefaultString("Internal Licensing Center error. License type not found.")
		public String errG();

		@DefaultString("Incorrect distribution kit type. Manual license acquisition is available for single-user kits only.")
		public String errH();

		@DefaultString("Invalid license recovery method. The license was acquired by phone. License recovery is only available by phone.")
		public String errI();

		@DefaultString("Invalid license recovery method. The license was acquired manually (using a file), only manual license recovery is available.")
		public String errJ();

		/**
		 * The {0} placeholder receives the dashed PIN produced by compareWithK.
		 */
		@DefaultString("Hardware parameters are not changed. Update the configuration with the following PIN code: " + " " + ": {0}.")
		public String errK(String PINCode);

		@DefaultString("The maximum number of license acquisitions is exceeded.")
		public String errL();

		@DefaultString("This license can be associated only with a dongle. Repeat license acquisition via designer and select association with one of the available dongle.")
		public String errM();

	}
}
