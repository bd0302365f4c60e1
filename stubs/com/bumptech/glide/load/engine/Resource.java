// Stand-in for Glide's Resource: a pooled resource that can be recycled.
package com.bumptech.glide.load.engine;

public interface Resource<Z> {
    void recycle();
}
