package galvora.jcartoon.DbHandler;

/**
 * One row of the categories table: a category or a video, in the list that parent names.
 * grandParent is the video, parentOfGP the image URL, createtime the time or duration text.
 */
public class Category {

    private int id;
    private String catId;
    private String name;
    private String parent;
    private String grandParent;
    private String parentOfGP;
    private String createtime;

    public Category(int id, String catId, String name, String parent, String grandParent,
                    String parentOfGP, String createtime) {
        this.id = id;
        this.catId = catId;
        this.name = name;
        this.parent = parent;
        this.grandParent = grandParent;
        this.parentOfGP = parentOfGP;
        this.createtime = createtime;
    }

    public int getId() {
        return id;
    }

    public String getCatId() {
        return catId;
    }

    public String getName() {
        return name;
    }

    public String getParent() {
        return parent;
    }

    public String getgrandParent() {
        return grandParent;
    }

    public String getparentOfGP() {
        return parentOfGP;
    }

    public String getcreatetime() {
        return createtime;
    }
}
