// Stand-in for the AMap search SDK Inputtips: with no place data and no network, the only suggestion it can
// make is the keyword itself when it is a "latitude,longitude" pair; any other keyword gets an empty list.
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class Inputtips {
    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int rCode);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        List<Tip> tips = new ArrayList<>();
        String keyword = query.getKeyword() == null ? "" : query.getKeyword().trim();
        String[] parts = keyword.split("[,，\\s]+");
        if (parts.length == 2) {
            try {
                double lat = Double.parseDouble(parts[0]);
                double lng = Double.parseDouble(parts[1]);
                if (Math.abs(lat) <= 90 && Math.abs(lng) <= 180) {
                    tips.add(new Tip(keyword, query.getCity(), new LatLonPoint(lat, lng)));
                }
            } catch (NumberFormatException ignored) {
                // not a coordinate pair: no suggestion
            }
        }
        handler.post(() -> {
            if (listener != null) listener.onGetInputtips(tips, 1000);
        });
    }
}
