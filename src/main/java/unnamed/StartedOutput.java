/*
 * Records one output along with its camera frame and hands the output to its listener at most
 * once. completedFlag starts false for each instance, and deliverOutput uses compare-and-set on
 * it, so only the first completion delivers and later ones are reported as errors. equals and
 * hashCode cover the six constructor values but not completedFlag, so two records compare equal
 * whether or not either has completed.
 */
package unnamed;

public final class StartedOutput {
   public final boolean isOutOfOrder;
   public final long cameraFrameNumber;
   public final long cameraTimestamp;
   public final long cameraOutputSequence;
   public final long cameraOutputNumber;
   public final OutputListener outputListener;
   public final AtomicFlag completedFlag;

   public StartedOutput(boolean isOutOfOrder, long cameraFrameNumber, long cameraTimestamp, long cameraOutputSequence, long cameraOutputNumber, OutputListener outputListener) {
      this.isOutOfOrder = isOutOfOrder;
      this.cameraFrameNumber = cameraFrameNumber;
      this.cameraTimestamp = cameraTimestamp;
      this.cameraOutputSequence = cameraOutputSequence;
      this.cameraOutputNumber = cameraOutputNumber;
      this.outputListener = outputListener;
      this.completedFlag = AtomicFlags.create(false);
   }

   /**
    * Passes output to the listener only on the first completion, which sets completedFlag. Later
    * ones deliver nothing, and an error naming the sequence, the frame and the given number is reported.
    */
   public final void deliverOutput(long number, Object output) {
      // Only the call that changes the flag from false to true delivers the output.
      boolean firstCompletion = this.completedFlag.compareAndSet(false, true);
      if (firstCompletion) {
         this.outputListener.accept(output);
      } else {
         // Builds a message such as "Output 3 at <formatted frame> for 7 was completed multiple
         // times!", where 7 is the number argument.
         StringBuilder message = new StringBuilder("Output ");
         message.append(this.cameraOutputSequence);
         message.append(" at ");
         message.append(TimeFormatter.format(this.cameraFrameNumber));
         message.append(" for ");
         ErrorReporter.report(ConcatHelper.concat(message, number, " was completed multiple times!"));
      }
   }

   @Override
   public final boolean equals(Object other) {
      // The same reference is equal at once; otherwise the type and every constructor field must
      // match.
      if (this != other) {
         if (other instanceof StartedOutput) {
            StartedOutput that = (StartedOutput) other;
            if (this.isOutOfOrder != that.isOutOfOrder
               || this.cameraFrameNumber != that.cameraFrameNumber
               || this.cameraTimestamp != that.cameraTimestamp
               || this.cameraOutputSequence != that.cameraOutputSequence
               || this.cameraOutputNumber != that.cameraOutputNumber
               || !ObjectEquals.areEqual(this.outputListener, that.outputListener)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Combines fields with the multiplier 31; outputListener.hashCode() is called directly, so a
      // null listener throws NullPointerException here.
      int result = Boolean.hashCode(this.isOutOfOrder) * 31 + Long.hashCode(this.cameraFrameNumber);
      result = result * 31 + Long.hashCode(this.cameraTimestamp);
      result = result * 31 + Long.hashCode(this.cameraOutputSequence);
      result = result * 31 + Long.hashCode(this.cameraOutputNumber);
      return result * 31 + this.outputListener.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder sb = new StringBuilder("StartedOutput(isOutOfOrder=");
      sb.append(this.isOutOfOrder);
      sb.append(", cameraFrameNumber=");
      // The frame number is formatted through TimeFormatter, and the timestamp is wrapped as
      // CameraTimestamp(value=...).
      sb.append(TimeFormatter.format(this.cameraFrameNumber));
      sb.append(", cameraTimestamp=");
      sb.append("CameraTimestamp(value=" + this.cameraTimestamp + ")");
      sb.append(", cameraOutputSequence=");
      sb.append(this.cameraOutputSequence);
      sb.append(", cameraOutputNumber=");
      sb.append(this.cameraOutputNumber);
      sb.append(", outputListener=");
      sb.append(this.outputListener);
      sb.append(")");
      return sb.toString();
   }
}
