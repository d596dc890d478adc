/*
 * Defines a protobuf enum with DEFAULT as 0 and NOT_DEFAULT as 1, plus UNRECOGNIZED as -1.
 */
package app.proto;

import com.google.protobuf.Internal;

public enum DefaultStatus
    implements Internal.EnumLite
{
  DEFAULT(0),
  NOT_DEFAULT(1),
  UNRECOGNIZED(-1);

  private static final Internal.EnumLiteMap valueMap;

  static
  {
    valueMap = new Internal.EnumLiteMap()
    {
      @Override
      public DefaultStatus findValueByNumber(int number)
      {
        return DefaultStatus.forNumber(number);
      }
    };
  }

  private DefaultStatus(int number)
  {
    this.number = number;
  }

  /**
   * Maps 0 to DEFAULT and 1 to NOT_DEFAULT; any other number, -1 included, gives null rather than
   * UNRECOGNIZED.
   */
  public static DefaultStatus forNumber(int number)
  {
    if (number != 0)
    {
      if (number != 1) {
        return null;
      }
      return NOT_DEFAULT;
    }
    return DEFAULT;
  }

  @Override
  public final int getNumber()
  {
    // UNRECOGNIZED has no usable number, so asking for its number throws instead of returning -1.
    if (this != UNRECOGNIZED) {
      return this.number;
    }
    throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
  }

  private final int number;
}
