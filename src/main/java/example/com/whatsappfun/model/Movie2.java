package example.com.whatsappfun.model;

/**
 * Gson builds this type from the stored favorites JSON, so renaming msg or id changes the saved
 * key names.
 */
public class Movie2 {
	private String msg;
	private int id;

	public  Movie2() {
	}

	/**
	 * The id stays 0 with this constructor.
	 */
	public  Movie2(String s) {
		this.msg = s;
	}

	public  Movie2(String name, int id) {
		this.id = id;
		this.msg = name;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String name) {
		this.msg = name;
	}

	public int getID() {
		return id;
	}

	public void setID(int id) {
		this.id = id;
	}
}
