/*
 * Data holder pairing message text with an integer id; the one-argument constructor leaves id at
 * zero.
 */
package example.com.whatsappfun.model;

public class Message {
	private String msg;
	private int id;

	public  Message() {
	}

	public  Message(String s) {
		this.msg = s;
	}

	/**
	 * The name argument becomes msg.
	 */
	public  Message(String name, int id) {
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
