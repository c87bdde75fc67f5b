package cn.jalvetra.hnz.model;

/**
 * The data object of an upload/file reply: the stored image's url.
 */
public class AllImageModel {

    /**
     * The only field; it stays null if the reply carries no url.
     */
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
