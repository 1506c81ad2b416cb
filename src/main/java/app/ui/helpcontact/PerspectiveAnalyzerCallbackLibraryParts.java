// Out of the build (see README): OkHttp's response-body reading and Gson's JSON parsing, which R8 inlined here,
// kept verbatim from the first commit of app/ui/helpcontact/PerspectiveAnalyzerCallback.java; the app file now makes the public call instead.
package app.ui.helpcontact;

import json.ControllerEntryPoint;
import json.JsonMapper;
import json.JsonReadException;
import java.io.EOFException;
import java.io.IOException;
import java.io.StringReader;
import java.nio.charset.Charset;
import java.util.regex.Pattern;
import http.ContentType;
import http.HttpBody;
import http.HttpCallback;
import http.HttpReply;
import http.SourceBody;
import httpcall.HttpCall;
import httpparse.ContentTypeParser;
import bytestream.InputBuffer;
import text.Encodings;
import httpio.BodyUtils;
import jsonstream.JsonTokenReader;
import jsonstream.MalformedJsonError;
import typeinfo.TypeHandle;
import kotlin.d_2;
import ha.i_2;
import runtime.Checks;
import contracts.ActivityResultContractFactory;

import http.ContentType;
import http.HttpBody;
import http.SourceBody;
import httpparse.ContentTypeParser;
import bytestream.InputBuffer;
import text.Encodings;
import httpio.BodyUtils;
import jsonstream.JsonTokenReader;
import jsonstream.MalformedJsonError;
import typeinfo.TypeHandle;
import runtime.Checks;

/**
 * Reads an HTTP reply body as text and parses it as a single ControllerEntryPoint JSON document.
 * The body's source is closed after reading, whether reading succeeded or threw.
 */
final class PerspectiveAnalyzerCallbackLibraryParts {
    // first commit, from line 82
         HttpBody body = response.body;
         Checks.checkNotNull(body);
         /**
          * The body is treated as a SourceBody, and its buffered source is what gets read and then
          * closed.
          */
         InputBuffer source = ((SourceBody)body).source;

         Object parsed;
         String json;
         try {
            SourceBody sourceBody = (SourceBody)body;
            int bodyKind = sourceBody.kind;
            Object contentTypeValue = sourceBody.contentTypeValue;
            parsed = null;
            ContentType contentType;
            // Kind 0 holds an already parsed content type. Any other kind holds the raw header
            // string, which is parsed here; a missing header or one the parser rejects leaves the
            // content type null.
            switch (bodyKind) {
               case 0:
                  contentType = (ContentType)contentTypeValue;
                  break;
               default: {
                  String header = (String)contentTypeValue;
                  if(header != null) {
                     Pattern pattern = ContentType.pattern;
                     try {
                        contentType = ContentTypeParser.parse(header);
                        break;
                     } catch (IllegalArgumentException ignored) {
                     }
                  }
                  contentType = null;
                  break;
               }
            }
            Charset charset;
            // With no content type, or one that yields no charset, decoding falls back to the
            // default charset.
            if(contentType == null || (charset = contentType.charset(Encodings.defaultCharset)) == null) {
               charset = Encodings.defaultCharset;
            }
            // The chosen charset is handed to BodyUtils.detectCharset together with the source,
            // and its result decides how the whole body is decoded.
            json = source.readString(BodyUtils.detectCharset(source, charset));
         } catch (Throwable error) {
            try {
               // On failure the source is closed with the error passed along, then the same error
               // is rethrown.
               throw error;
            } finally {
               Checks.closeFinally(source, error);
            }
         }

         /**
          * Reached only after a successful read, so the source is closed with no pending error.
          */
         Checks.closeFinally(source, (Throwable)null);
         JsonMapper mapper = new JsonMapper();
         Class type = ControllerEntryPoint.class;
         TypeHandle typeHandle = new TypeHandle(ControllerEntryPoint.class);
         if(json != null) {
            JsonTokenReader reader = new JsonTokenReader(new StringReader(json));
            // The reader is lenient only while the document is read; the finally block returns it
            // to strict mode even when parsing throws.
            reader.lenient = true;
            // Stays 1 until the first peek succeeds. An EOF at that first peek means an empty body
            // and leaves parsed null. An EOF after it means a truncated document and becomes a
            // JsonReadException.
            int documentEmpty = 1;

            try {
               reader.peek();
               documentEmpty = 0;
               parsed = mapper.adapterFor(typeHandle).read(reader);
            } catch (EOFException eofError) {
               // an empty document leaves the result null
               if(documentEmpty == 0) {
                  throw new JsonReadException(eofError);
               }
            } catch (IllegalStateException stateError) {
               throw new JsonReadException(stateError);
            } catch (IOException ioError) {
               throw new JsonReadException(ioError);
            } catch (AssertionError assertionError) {
               // Assertion errors from the adapter are rethrown with the library version prefixed
               // to the message, keeping the cause.
               StringBuilder message = new StringBuilder();
               message.append("AssertionError (GSON 2.10.1): ");
               message.append(assertionError.getMessage());
               throw new AssertionError(message.toString(), assertionError);
            } finally {
               reader.lenient = false;
            }

            // Runs only when a value was read. Any token other than 10 after the value means text
            // follows it, and that is rejected as not fully consumed.
            if(parsed != null) {
               try {
                  if(reader.peek() != 10) {
                     throw new JsonReadException("JSON document was not fully consumed.");
                  }
               } catch (MalformedJsonError malformedError) {
                  throw new JsonReadException(malformedError);
               } catch (IOException ioError) {
                  throw new JsonReadException(ioError);
               }
            }
         }

         /**
          * Swaps a primitive class for its wrapper so Class.cast can accept the boxed value. With
          * ControllerEntryPoint as the type, no branch is taken.
          */
         if(type == Integer.TYPE) {
            type = Integer.class;
         } else if(type == Float.TYPE) {
            type = Float.class;
         } else if(type == Byte.TYPE) {
            type = Byte.class;
         } else if(type == Double.TYPE) {
            type = Double.class;
         } else if(type == Long.TYPE) {
            type = Long.class;
         } else if(type == Character.TYPE) {
            type = Character.class;
         } else if(type == Boolean.TYPE) {
            type = Boolean.class;
         } else if(type == Short.TYPE) {
            type = Short.class;
         } else if(type == Void.TYPE) {
            type = Void.class;
         }

         /**
          * A null result (empty body or no text) passes the cast unchanged and reaches the null
          * check.
          */
         Object converted = type.cast(parsed);
         Checks.checkNotNullExpressionValue(converted, "fromJson(...)");
}
