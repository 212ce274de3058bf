package app.model;

/**
 * One row of a list: a chapter, topic, notes page, NCERT class, element or mock paper.
 */
public class ElementRecord {
    public int id;
    public String name, image, url;
    public Integer isDownloaded;
    public String topic, subtitle, category, parentCategory;
    public int index;
    public String contentFile;
}
