package flc.ast.util;

import java.util.Comparator;

import flc.ast.bean.PhoneAlbumBean;

/**
 * Newest day first; the days are "yyyy/MM/dd", so their text order is their date order.
 */
public class AlbumSortComparator implements Comparator<PhoneAlbumBean> {
    @Override
    public int compare(PhoneAlbumBean o1, PhoneAlbumBean o2) {
        return o2.getTime().compareTo(o1.getTime());
    }
}
