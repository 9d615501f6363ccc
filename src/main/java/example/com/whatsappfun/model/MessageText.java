/*
 * Wraps a single message string; unlike Message, it carries no id.
 */
package example.com.whatsappfun.model;

public class MessageText {
	private String msg;


	public MessageText(String name) {
		this.msg = name;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String name) {
		this.msg = name;
	}
}
