package com.norlavel.sign;

import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

class DictionaryInflater extends Inflater {
        /**
         * Inflates as usual; when the stream asks for a preset dictionary, supplies it and retries.
         */
        @Override
        public int inflate(byte[] buffer, int off, int len) throws DataFormatException {
            int result = super.inflate(buffer, off, len);
            // Inflater returns 0 both when it needs input and when it needs a dictionary;
            // needsDictionary tells the two apart.
            if (result == 0 && needsDictionary()) {
                setDictionary(CodecFactory.EMPTY_BYTES);
                // This retries only once, and a further 0 is returned to the caller as is.
                result = super.inflate(buffer, off, len);
            }
            return result;
        }
        final HeaderBlockReader owner;
        DictionaryInflater(HeaderBlockReader owner) {
            this.owner = owner;
        }
    }
