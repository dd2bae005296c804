/*
 * Finds an image's orientation or type by asking each ImageHeaderParser in list order and
 * returning the first answer that is not the "unknown" value (-1 or UNKNOWN). The public overloads
 * differ only in where the bytes come from: a file descriptor rewinder, an InputStream or a
 * ByteBuffer. Each one wraps a single parser call in an OrientationCallback or TypeCallback. The
 * two looping overloads then drive those callbacks. For the descriptor and stream sources, the
 * callback puts the source back at its start after every parser, so each parser reads the header
 * from the same first byte.
 */
package com.bumptech.glide.load;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class ImageHeaderParserUtils {
   /**
    * Read limit passed to mark: 5242880 bytes, which is 5 MiB. Under the InputStream contract,
    * reset is only guaranteed while a parser has read no more than this since the mark.
    */
   public static final int MARK_READ_LIMIT = 5242880;

   /**
    * Each parser gets its own buffered stream over the descriptor, rewound to offset zero first.
    * In finally the stream is closed and the descriptor rewound again, so the next parser, and the
    * caller after the loop, see the file from its start even when a parser throws.
    */
   @RequiresApi(21)
   public static int getOrientation(@NonNull List<ImageHeaderParser> parsers, @NonNull final ParcelFileDescriptorRewinder rewinder, @NonNull final ArrayPool byteArrayPool) throws IOException {
      return getOrientation(parsers, new ImageHeaderParserUtils.OrientationCallback() {
         @Override
         public int parse(ImageHeaderParser parser) throws IOException {
            InputStream stream = null;

            int orientation;
            try {
               stream = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
               orientation = parser.getOrientation(stream, byteArrayPool);
            } finally {
               if (stream != null) {
                  // A close failure is swallowed so it cannot replace the parser's result or an
                  // exception already in flight.
                  try {
                     stream.close();
                  } catch (IOException ignored) {
                  }
               }

               rewinder.rewindAndGet();
            }

            return orientation;
         }
      });
   }

   public static int getOrientation(@NonNull List<ImageHeaderParser> parsers, @Nullable InputStream inputStream, @NonNull final ArrayPool byteArrayPool) throws IOException {
      // A null stream gives -1 without calling any parser.
      if (inputStream == null) {
         return -1;
      } else {
         InputStream markedStream = inputStream;
         // A stream that cannot mark is wrapped in a pooled buffered stream that can, since the
         // reset after each parser depends on the mark.
         if (!inputStream.markSupported()) {
            markedStream = new RecyclableBufferedInputStream(inputStream, byteArrayPool);
         }

         markedStream.mark(MARK_READ_LIMIT);
         final InputStream stream = markedStream;
         return getOrientation(parsers, new ImageHeaderParserUtils.OrientationCallback() {
            @Override
            public int parse(ImageHeaderParser parser) throws IOException {
               int orientation;
               try {
                  orientation = parser.getOrientation(stream, byteArrayPool);
               } finally {
                  // Runs even when the parser throws, so every parser, and any later reader of the
                  // stream, starts at the marked byte.
                  stream.reset();
               }

               return orientation;
            }
         });
      }
   }

   /**
    * Stops at the first parser whose callback returns something other than -1. For example,
    * answers of -1 then 6 give 6, and any later parsers are not called. An empty list, or every
    * parser answering -1, yields -1, and an exception from a callback ends the search.
    */
   public static int getOrientation(@NonNull List<ImageHeaderParser> parsers, ImageHeaderParserUtils.OrientationCallback callback) throws IOException {
      int size = parsers.size();

      int i;
      for(i = 0; i < size; ++i) {
         int orientation = callback.parse(parsers.get(i));
         if (orientation != -1) {
            return orientation;
         }
      }

      return -1;
   }

   /**
    * Same scheme as the descriptor orientation overload: a fresh buffered stream per parser,
    * closed and the descriptor rewound in finally.
    */
   @NonNull
   @RequiresApi(21)
   public static ImageHeaderParser.ImageType getType(@NonNull List<ImageHeaderParser> parsers, @NonNull final ParcelFileDescriptorRewinder rewinder, @NonNull final ArrayPool byteArrayPool) throws IOException {
      return getType(parsers, new ImageHeaderParserUtils.TypeCallback() {
         @Override
         public ImageHeaderParser.ImageType parse(ImageHeaderParser parser) throws IOException {
            InputStream stream = null;

            ImageHeaderParser.ImageType type;
            try {
               stream = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
               type = parser.getType(stream);
            } finally {
               if (stream != null) {
                  try {
                     stream.close();
                  } catch (IOException ignored) {
                  }
               }

               rewinder.rewindAndGet();
            }

            return type;
         }
      });
   }

   /**
    * Works like the stream orientation overload, with UNKNOWN in place of -1 both for a null
    * stream and as the no-answer value.
    */
   @NonNull
   public static ImageHeaderParser.ImageType getType(@NonNull List<ImageHeaderParser> parsers, @Nullable InputStream inputStream, @NonNull final ArrayPool byteArrayPool) throws IOException {
      if (inputStream == null) {
         return ImageHeaderParser.ImageType.UNKNOWN;
      } else {
         InputStream markedStream = inputStream;
         if (!inputStream.markSupported()) {
            markedStream = new RecyclableBufferedInputStream(inputStream, byteArrayPool);
         }

         markedStream.mark(MARK_READ_LIMIT);
         final InputStream stream = markedStream;
         return getType(parsers, new ImageHeaderParserUtils.TypeCallback() {
            @Override
            public ImageHeaderParser.ImageType parse(ImageHeaderParser parser) throws IOException {
               ImageHeaderParser.ImageType type;
               try {
                  type = parser.getType(stream);
               } finally {
                  stream.reset();
               }

               return type;
            }
         });
      }
   }

   /**
    * A null buffer gives UNKNOWN. Otherwise each parser receives the same buffer object directly,
    * with no wrapping or mark.
    */
   @NonNull
   public static ImageHeaderParser.ImageType getType(@NonNull List<ImageHeaderParser> parsers, @Nullable final ByteBuffer buffer) throws IOException {
      return buffer == null ? ImageHeaderParser.ImageType.UNKNOWN : getType(parsers, new ImageHeaderParserUtils.TypeCallback() {
         @Override
         public ImageHeaderParser.ImageType parse(ImageHeaderParser parser) throws IOException {
            return parser.getType(buffer);
         }
      });
   }

   /**
    * The first non-UNKNOWN answer wins. An empty list, or UNKNOWN from every parser, gives
    * UNKNOWN.
    */
   @NonNull
   public static ImageHeaderParser.ImageType getType(@NonNull List<ImageHeaderParser> parsers, ImageHeaderParserUtils.TypeCallback callback) throws IOException {
      int size = parsers.size();

      for(int i = 0; i < size; ++i) {
         ImageHeaderParser.ImageType type = callback.parse(parsers.get(i));
         if (type != ImageHeaderParser.ImageType.UNKNOWN) {
            return type;
         }
      }

      return ImageHeaderParser.ImageType.UNKNOWN;
   }

   /**
    * Performs one parser call against a prepared source; implementations restore the source so the
    * next parser starts at the beginning.
    */
   public interface OrientationCallback {
      int parse(ImageHeaderParser parser) throws IOException;
   }

   /**
    * Counterpart of OrientationCallback for image type.
    */
   public interface TypeCallback {
      ImageHeaderParser.ImageType parse(ImageHeaderParser parser) throws IOException;
   }
}
