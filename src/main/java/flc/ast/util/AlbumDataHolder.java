package flc.ast.util;

import java.util.ArrayList;
import java.util.List;

import flc.ast.bean.PhoneAlbumBean;

/**
 * Holds the day groups of the pictures or videos last loaded.
 */
public class AlbumDataHolder {
    private static final AlbumDataHolder INSTANCE = new AlbumDataHolder();

    public final List<PhoneAlbumBean> albumList = new ArrayList<>();

    public static AlbumDataHolder getInstance() {
        return INSTANCE;
    }
}
