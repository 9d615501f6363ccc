/*
 * Plain data holder for one category: title, thumbnail URL, message count and numeric id. The
 * no-argument constructor leaves both strings null and both numbers zero.
 */
package example.com.whatsappfun.model;

public class Category {
	private String title;
	private String thumbnailUrl;
	private int noMsg;
	private int id;

	public Category() {
	}

	/**
	 * The name argument is stored as the title.
	 */
	public Category(String name, String thumbnailUrl, int noMsg, int id) {
		this.title = name;
		this.thumbnailUrl = thumbnailUrl;
		this.noMsg = noMsg;
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String name) {
		this.title = name;
	}

	public String getThumbnailUrl() {
		return thumbnailUrl;
	}

	public void setThumbnailUrl(String thumbnailUrl) {
		this.thumbnailUrl = thumbnailUrl;
	}

	/**
	 * Note the spellings getnoMsg/setnoMsg and getID/setID; callers must match them exactly.
	 */
	public int getnoMsg() {
		return noMsg;
	}

	public void setnoMsg(int noMsg) {
		this.noMsg = noMsg;
	}


	public int getID() {
		return id;
	}

	public void setID(int id) {
		this.id = id;
	}
}
