/**
 * Level tables: an 11-entry ascending list that rises by 5 and then by 3, and reward, price and
 * tier tables of 40 entries each. Some reward entries are read from GameScreen arrays when this
 * interface initializes, so those arrays must already be filled.
 */
interface LevelTables {
   int[] stepTable = {0, 5, 10, 15, 20, 25, 28, 31, 34, 37, 40};
   /**
    * Entry 27 is column 1 of statTable's last row, and entries 34 to 36 are progressSteps[4], [12]
    * and its last element, so progressSteps needs at least 13 entries.
    */
   int[] rewardTable = {50, 100, 150, 60, 120, 250, 290, 315, 10000, 20000, 10, 20, 300, 600, 900, 6, 7, 8, 100, 200, 50, 100,
      150, 50, 100, 15, 12000, GameScreen.statTable[GameScreen.statTable.length - 1][1], 1, 3, 5, 4, 8, 12,
      GameScreen.progressSteps[4], GameScreen.progressSteps[12], GameScreen.progressSteps[GameScreen.progressSteps.length - 1], 99999, 999999, 999999999};
   int[] priceTable = {3000, 4000, 5000, 4000, 5000, 4000, 5000, 6000, 5000, 6000, 5000, 6000, 7000, 6000, 7000, 6000, 7000,
      8000, 7000, 8000, 8000, 9000, 10000, 9000, 10000, 5555, 55555, 555555, 6666, 66666, 666666, 7777, 77777,
      777777, 8888, 88888, 888888, 9999, 99999, 999999};
   int[] tierTable = {0, 0, 0, 1, 1, 2, 2, 2, 3, 3, 4, 4, 5, 5, 5, 6, 6, 6, 7, 7, 8, 8, 8, 9, 9, 11, 10, 10, 12, 12, 12, 13,
      13, 13, 10, 10, 10, 14, 14, 14};
   int widthA = initWidthA();
   int widthB = initWidthB();
   int heightA = initHeightA();
   int heightB = initHeightB();

   static int initWidthA() {
      return 160;
   }

   static int initWidthB() {
      return 160;
   }

   static int initHeightA() {
      return 316;
   }

   static int initHeightB() {
      return 316;
   }
}
