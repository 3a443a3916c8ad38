package galvora.jcartoon.youtube;

/**
 * Static container class for holding a reference to the YouTube developer key.
 */
public class DeveloperKey {

    /**
     * Replace this with a valid API key.
     */
    public static final String DEVELOPER_KEY =  "YOUR_YOUTUBE_API_KEY";

}
