package adapter;

import android.content.Context;

import com.bumptech.glide.i_2;

import java.util.Date;

/**
 * Supplies what a bound item needs: context, date, title and request manager.
 */
public interface ItemInfo {

    Context getContext();

    Date getDate();

    i_2 getRequestManager();

    String getTitle2();

}
