package cn.jalvetra.hnz.friendcircl.adapter;

import java.util.ArrayList;
import java.util.List;

/**
 * One post of the post feed as NineGridTestAdapter shows it: its images (a video post ends with
 * the video's snapshot URL), text, download count and date.
 */
public class NineGridTestModel {

    /**
     * Public and starts empty. If it is set to null, the adapter shows no images.
     */
    public List<String> urlList = new ArrayList<>();
    /** Cache folder name the feed was opened with. */
    public String file_path;
    /** The post's uuid. */
    private String uuid;
    private String urlContent;
    /** How often the post was downloaded. */
    private String downloads;
    /**
     * Month and day are kept as text and shown as sent; the adapter appends 月 to the month.
     */
    private String month;
    private String day;
    /** "HH:mm" */
    private String times;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getUrlContent() {
        return urlContent;
    }

    public void setUrlContent(String urlContent) {
        this.urlContent = urlContent;
    }

    public String getDownloads() {
        return downloads;
    }

    public void setDownloads(String downloads) {
        this.downloads = downloads;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getTimes() {
        return times;
    }

    public void setTimes(String times) {
        this.times = times;
    }
}
