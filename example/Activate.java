import com._1c.license.activator.soap.ResponseValidator;
import com._1c.license.activator.soap.ResponseValidatorException;
import com._1c.license.activator.soap.WebClient;

// Example caller, run as a single-file program: java -cp ... example/Activate.java MODE REQUEST
public class Activate {

	public static void main(String[] args) {
		String response = new WebClient(args[0]).getLicense(args[1]);
		try {
			// A refusal or PIN-code answer throws, so only an accepted answer is printed as it
			// stands.
			new ResponseValidator().validate(response);
			System.out.println(response);
		} catch (ResponseValidatorException e) {
			System.out.println(e.getResponse() + ": " + e.getMessage());
		}
	}
}
