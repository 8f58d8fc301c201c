// Stand-in for the FlashView banner library's click listener (not served).
package com.flashview.listener;

public interface FlashViewListener {
    void onClick(int position);
}
