package example.com.whatsappfun.model;

/**
 * Holds only a message text and has no no-argument constructor.
 */
public class Movie3 {
	private String msg;


	public Movie3(String name) {
		this.msg = name;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String name) {
		this.msg = name;
	}
}
