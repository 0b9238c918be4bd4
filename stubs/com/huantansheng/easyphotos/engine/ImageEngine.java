// Stand-in for EasyPhotos' ImageEngine. The stand-in album draws no thumbnails, so it asks nothing
// of the engine.
package com.huantansheng.easyphotos.engine;

public interface ImageEngine {
}
