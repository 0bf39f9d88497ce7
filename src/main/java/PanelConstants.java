/**
 * Panel coordinates held as interface fields, mostly fixed values from small init methods. A few
 * are derived from GameCanvas.scale, GameScreen.menuKeys and GameScreen.tileSize when the
 * interface is first initialized. Those inputs are read once, so later changes to them do not move
 * these values.
 */
interface PanelConstants {
   int panelA = initPanelA();
   int panelB = initPanelB();
   int panelC = initPanelC();
   /**
    * Integer division after scaling truncates, so a scaled result under 1000 gives 0.
    */
   int panelD = GameCanvas.scale(3000) / 1000;
   int panelE = initPanelE();
   /**
    * Half of what remains of 290 after 20 per menu key: five keys give (290 - 100) >> 1 = 95. With
    * 15 or more keys the value goes negative, and the arithmetic shift keeps the sign, so 15 keys
    * give -5.
    */
   int panelF = (290 - GameScreen.menuKeys.length * 20) >> 1;
   int panelG = initPanelG();
   int panelH = initPanelH();
   int panelI = initPanelI();
   int panelJ = initPanelJ();
   int panelK = initPanelK();
   int panelL = initPanelL();
   int panelM = initPanelM();
   /**
    * 120 minus half the tile size, truncated: tile size 16 gives 112, and tile size 15 gives 120 -
    * 7 = 113.
    */
   int panelN = 120 - GameScreen.tileSize / 2;
   int panelO = initPanelO();
   int panelP = initPanelP();
   int panelQ = initPanelQ();
   int panelR = initPanelR();
   int panelS = initPanelS();
   int panelT = initPanelT();
   int panelU = initPanelU();
   int panelV = initPanelV();
   /**
    * Depends on panelU being declared above it: 317 - 10 = 307.
    */
   int panelW = panelU - 10;
   int panelX = initPanelX();
   int panelY = initPanelY();
   int panelZ = initPanelZ();
   int panelAU = initPanelAU();
   int panelBU = initPanelBU();
   int panelCU = initPanelCU();

   static int initPanelA() {
      return 220;
   }

   static int initPanelB() {
      return 239;
   }

   static int initPanelC() {
      return 240;
   }

   static int initPanelE() {
      return 160;
   }

   static int initPanelG() {
      return 160;
   }

   static int initPanelH() {
      return 160;
   }

   static int initPanelI() {
      return 143;
   }

   static int initPanelJ() {
      return 59;
   }

   static int initPanelK() {
      return 222;
   }

   static int initPanelL() {
      return 12;
   }

   static int initPanelM() {
      return 180;
   }

   static int initPanelO() {
      return 305;
   }

   static int initPanelP() {
      return 160;
   }

   static int initPanelQ() {
      return 305;
   }

   static int initPanelR() {
      return 300;
   }

   static int initPanelS() {
      return 120;
   }

   static int initPanelT() {
      return 290;
   }

   static int initPanelU() {
      return 317;
   }

   static int initPanelV() {
      return 160;
   }

   static int initPanelX() {
      return 316;
   }

   static int initPanelY() {
      return 32;
   }

   static int initPanelZ() {
      return 310;
   }

   static int initPanelAU() {
      return 160;
   }

   static int initPanelBU() {
      return 320;
   }

   static int initPanelCU() {
      return 310;
   }
}
