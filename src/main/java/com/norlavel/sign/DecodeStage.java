package com.norlavel.sign;

/**
 * Represents various stages in loading and caching the data used to decode resources.
 */
enum DecodeStage {
    /**
     * Declaration order fixes the ordinals; reordering changes them.
     */
    INITIALIZE,
    RESOURCE_CACHE,
    DATA_CACHE,
    SOURCE,
    ENCODE,
    FINISHED
}
